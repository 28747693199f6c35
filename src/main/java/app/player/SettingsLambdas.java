/*
 * Four shared T.a values for the header, row, footer and empty SettingsLambdaBodies, each with a
 * fixed integer key and false.
 */
package app.player;

public abstract class SettingsLambdas {
    public static final T.a headerLambda = new T.a(-672461253, SettingsLambdaBodies.header, false);
    public static final T.a rowLambda = new T.a(-1304726843, SettingsLambdaBodies.row, false);
    public static final T.a footerLambda = new T.a(423246933, SettingsLambdaBodies.footer, false);
    public static final T.a emptyLambda = new T.a(766750303, SettingsLambdaBodies.empty, false);
}
