/*
 * Wraps an icon name in an immutable value that only this package can construct. Its toString
 * output is the name placed between a shared prefix and a closing brace; the prefix is decoded
 * once when the class initializes.
 */
package com.calnobex.commons.gui.util;

/*
    IconPath immutable object to identify icons in application
    can not be created out of this package (use {@link com.calnobex.commons.gui.util.IconPathStore#create})
 */
public final class IconPath {
    private final String iconName;
    private static final String prefix;

    IconPath(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public String toString() {
        return prefix + iconName + '}';
    }

    public String getIconName() {
        return iconName;
    }

    // Decodes the prefix used by toString
    static {
        char[] chars = "".toCharArray();
        int i = 0;
        // The guard is needed because the do-while body runs before its test, so an empty array
        // would throw on chars[0].
        if (chars.length > 0)
        do {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 15;
                    break;
                case 1:
                    mask = 33;
                    break;
                case 2:
                    mask = 96;
                    break;
                case 3:
                    mask = 1;
                    break;
                case 4:
                    mask = 56;
                    break;
                case 5:
                    mask = 33;
                    break;
                default:
                    mask = 10;
                    break;
            }
            // The mask repeats every seven indexes; at i = 1 the mask is 33, so the char is XORed
            // with 8 ^ 33 = 41.
            chars[i] = (char) (chars[i] ^ (8 ^ mask));
            i++;
        } while (i < chars.length);
        prefix = new String(chars).intern();
    }
}
