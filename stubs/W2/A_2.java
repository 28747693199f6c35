// Stand-in for OkHttp's Route under its R8 name (W2.A_2).
package W2;

public final class A_2 {
}
