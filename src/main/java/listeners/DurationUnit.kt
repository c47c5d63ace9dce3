package listeners

/** The units an age is counted in. */
enum class DurationUnit {
    YEARS,
    MONTHS,
    WEEKS,
    DAYS,
    SECONDS
}
