// Stand-in for Coil's RequestDelegate under its R8 name (R1.a).
package R1;

public class a {
}
