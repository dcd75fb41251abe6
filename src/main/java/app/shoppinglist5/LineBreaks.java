package app.shoppinglist5;

import java.util.List;

public abstract class LineBreaks {
    public static final List<Character> lineBreakChars = p80.f_2.U(new Character[]{'\r', '\n'});
    public static final f70.k_2 lineBreakRegex;

    static {
        // A run such as CR LF counts as one match, not two.
        f70.k_2 regex = new f70.k_2("[\r\n]+");
        lineBreakRegex = regex;
    }

}
