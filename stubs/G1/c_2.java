// Stand-in for Coil's EventListener under its R8 name (G1.c_2); app.nova.RequestListener is the
// same listener under an app name.
package G1;

public interface c_2 extends app.nova.RequestListener {
}
