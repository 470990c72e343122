package unnamed;

/** Stand-in for the outside 2D engine: the fill resolution policy (the surface fills its place). */
public class ResolutionPolicy {
}
