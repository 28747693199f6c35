// Stand-in for androidx.compose.ui.graphics.Shape (shape.Shape); the renderer draws no shape.
package shape;

public interface Shape {
}
