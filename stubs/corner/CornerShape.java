// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (corner.CornerShape), a Shape.
package corner;

public interface CornerShape extends shape.Shape {
}
