// Stand-in for Compose's Brush, the paint that a BorderStroke carries; nothing calls a member of it.
package paint

abstract class BrushValue
