package app.retry

/** How a socket manager retries; the image socket keeps one per manager and asks nothing of it yet. */
class RetryPolicy
