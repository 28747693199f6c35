// Stand-in for kotlin.collections.builders.ListBuilder (app.util.ResultList).
package app.util;

public class ResultList extends p2.b_2 {
}
