// Stand-in for the animation library's shape data of one keyframe.
package unnamed;

public class ShapeValue {
}
