package showcaseview

/** The shape of the highlight drawn around a showcase target. */
enum class ShapeType {
    CIRCLE, RECTANGLE, ROUNDED_RECTANGLE
}
