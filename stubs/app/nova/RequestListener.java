// Stand-in for Coil's EventListener under an app name (app.nova.RequestListener); G1.c_2, its R8
// name, is this type.
package app.nova;

public interface RequestListener {
}
