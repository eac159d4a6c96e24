package routing

/** Where a framed screen's navigation goes (no file reads a member of it). */
class Router
