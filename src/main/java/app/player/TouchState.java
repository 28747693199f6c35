/*
 * Enumerates five touch states and has no other members.
 */
package app.player;

public enum TouchState {
   Idle,
   Down,
   Up,
   Done,
   Failed;
}
