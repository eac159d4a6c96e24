package H1

// Values callbacks are handed (ActionCallback kinds 1 and 2); no member is read.

class T0_2

class I0_2
