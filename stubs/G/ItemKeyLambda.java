// Stand-in for the lazy DSL's contentType lambda (G.ItemKeyLambda), as G.K_2.
package G;

public class ItemKeyLambda extends K_2 {
    public ItemKeyLambda(int kind, java.util.ArrayList list) {
        super(kind, list);
    }
}
