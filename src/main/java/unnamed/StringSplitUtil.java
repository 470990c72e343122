package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits on one character, keeping empty parts ("8::30" on ':' gives "8", "", "30").
 */
class StringSplitUtil {

    static String[] split(String text, char separator) {
        List parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return (String[]) parts.toArray(new String[parts.size()]);
    }
}
