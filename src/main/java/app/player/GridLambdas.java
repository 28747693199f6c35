/*
 * Three shared T.a values, each pairing a fixed integer key with a GridLambdaBodies body and
 * false.
 */
package app.player;

public abstract class GridLambdas {
    public static final T.a tabLambda = new T.a(-368645288, GridLambdaBodies.tab, false);
    public static final T.a itemLambda = new T.a(-116733219, GridLambdaBodies.item, false);
    public static final T.a headerLambda = new T.a(2013147915, GridLambdaBodies.header, false);
}
