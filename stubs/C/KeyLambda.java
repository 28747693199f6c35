// Stand-in for the lazy DSL's key lambda (C.KeyLambda), as C.U_2.
package C;

public class KeyLambda extends U_2 {
    public KeyLambda(kotlin.jvm.functions.Function1 selector, int kind, java.util.List list) {
        super(selector, kind, list);
    }
}
