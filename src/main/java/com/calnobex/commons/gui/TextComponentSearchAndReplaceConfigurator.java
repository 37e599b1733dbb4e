/*
 * Wires find, find-next and replace hot keys onto a Swing text component and runs them through a
 * shared SearchReplaceControllerHelper. configure builds one SearchState per component, and its
 * constructor creates a search helper and a replace helper. It then registers three actions: two
 * hand a helper to the controller, and an F3 action reruns whichever helper ran last. Both helpers
 * record themselves and the settings they were called with in SearchState fields, which is how F3
 * repeats the last kind of search. Matching works on plain strings taken from the component, with
 * optional case folding and a whole-word test, and a match is shown by selecting it.
 */
package com.calnobex.commons.gui;

import com.calnobex.commons.gui.errorproof.ErrorProofAbstractAction;
import com.calnobex.commons.gui.search.SearchReplaceControllerHelper;
import com.calnobex.commons.gui.search.SearchReplaceSettings;
import com.calnobex.commons.gui.search.TextFindable;
import com.calnobex.commons.gui.util.UiUtil;
import com.calnobex.commons.localization.stringkey.CommonsStringKey;
import com.calnobex.commons.util.StringUtil;
import com.calnobex.commons.util.os.Platform;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only the static configure entry point.
 */
public class TextComponentSearchAndReplaceConfigurator {

    private TextComponentSearchAndReplaceConfigurator() {}

     /**
      * Each call builds a fresh SearchState, so every configured component gets its own
      * independent search state. The SearchState is not stored anywhere: the registered actions
      * are anonymous inner classes of it and so hold a reference to it, which keeps its fields
      * alive as long as the actions are.
      */
     public static void configure(final SearchReplaceControllerHelper searchReplaceControllerHelper, final JTextComponent textComponent) {
        new SearchState(searchReplaceControllerHelper, textComponent);
    }

    /**
     * Per-component state read and written by both helpers and all three actions.
     */
    private static class SearchState {
        /**
         * Settings from the most recent search or replace run; the F3 action passes them back into
         * findNext.
         */
        private SearchReplaceSettings settings;
        /**
         * Helper that ran most recently, or null until either helper has run.
         */
        private SearchHelperBase currentHelper;

        /**
         * Set while a replace request is running and after the replace helper selects a match;
         * when set, a selection equal to the search word is replaced before searching on.
         */
        private boolean replacePending;

        /**
         * Action names and keystroke descriptions used when the hot keys are registered, filled by
         * the first static block.
         */
        private static final String[] ACTION_STRINGS;
        /**
         * Log message, not-found dialog title key and not-found dialog message used by the search
         * helper.
         */
        private static final String[] SEARCH_STRINGS;
        /**
         * Message and title key of the dialog shown when replace finds no further match.
         */
        private static final String[] REPLACE_STRINGS;

        // Decodes the action string table (two encoded parts)
        static {
            String[] strings = new String[8];
            int count = 0;
            String data = "";
            int dataLength = data.length();
            // Length of the first chunk; each later chunk's length is the character stored right
            // after the previous chunk.
            char chunkLength = '\t';
            int position = -1;
            // XOR key for the first part; the second part switches to its own key.
            int key = 70;
            boolean secondPart = false;
            // The loop runs only when the part has data, and each pass turns one chunk into the
            // next table entry.
            if (dataLength > 0)
            while (true) {
                // Steps over the length character so the chunk starts just after it; on the first
                // pass this moves from -1 to 0.
                position++;
                char[] chars = data.substring(position, position + chunkLength).toCharArray();
                int index = 0;
                do {
                    int mask;
                    switch (index % 7) {
                    case 0: {
                        mask = 78;
                        break;
                    }
                    case 1: {
                        mask = 66;
                        break;
                    }
                    case 2: {
                        mask = 122;
                        break;
                    }
                    case 3: {
                        mask = 17;
                        break;
                    }
                    case 4: {
                        mask = 103;
                        break;
                    }
                    case 5: {
                        mask = 121;
                        break;
                    }
                    default: {
                        mask = 30;
                        break;
                    }
                    }
                    // Character i is XORed with key ^ mask[i % 7], the seven masks cycling by
                    // position.
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);

                // intern() makes equal table entries share one String instance.
                strings[count++] = new String(chars).intern();

                position += chunkLength;
                // More data left in this part, so read the next chunk length and go round again.
                if (position < dataLength) {
                    chunkLength = data.charAt(position);
                    continue;
                }
                // Both parts are processed, so the table is complete.
                if (secondPart) {
                    break;
                }
                // Starts the second part with its own data, first length and key; position returns
                // to -1 so the next increment lands on 0.
                data = "";
                dataLength = data.length();
                chunkLength = '\t';
                position = -1;
                key = 37;
                secondPart = true;
            }
            ACTION_STRINGS = strings;
        }

        // Decodes the search string table
        static {
            String[] strings = new String[3];
            int count = 0;
            String data = "";
            int dataLength = data.length();
            // First chunk length; later lengths come from the character after each chunk, as in
            // the action table.
            char chunkLength = '\r';
            int position = -1;
            if (dataLength > 0)
            while (true) {
                position++;
                char[] chars = data.substring(position, position + chunkLength).toCharArray();
                int index = 0;
                do {
                    int mask;
                    switch (index % 7) {
                    case 0: {
                        mask = 120;
                        break;
                    }
                    case 1: {
                        mask = 6;
                        break;
                    }
                    case 2: {
                        mask = 74;
                        break;
                    }
                    case 3: {
                        mask = 67;
                        break;
                    }
                    case 4: {
                        mask = 52;
                        break;
                    }
                    case 5: {
                        mask = 66;
                        break;
                    }
                    default: {
                        mask = 105;
                        break;
                    }
                    }
                    // Same per-position XOR scheme with a fixed key and its own seven masks.
                    chars[index] = (char) (chars[index] ^ (76 ^ mask));
                    index++;
                } while (index < chars.length);

                strings[count++] = new String(chars).intern();

                position += chunkLength;
                // Single part: stop once the data is used up.
                if (position >= dataLength) {
                    break;
                }
                chunkLength = data.charAt(position);
            }
            SEARCH_STRINGS = strings;
        }

        // Decodes the replace string table
        static {
            String[] strings = new String[2];
            int count = 0;
            String data = "";
            int dataLength = data.length();
            // First chunk length; later lengths are read from the data as in the other tables.
            char chunkLength = '\u0018';
            int position = -1;
            if (dataLength > 0)
            while (true) {
                position++;
                char[] chars = data.substring(position, position + chunkLength).toCharArray();
                int index = 0;
                do {
                    int mask;
                    switch (index % 7) {
                    case 0: {
                        mask = 73;
                        break;
                    }
                    case 1: {
                        mask = 91;
                        break;
                    }
                    case 2: {
                        mask = 59;
                        break;
                    }
                    case 3: {
                        mask = 65;
                        break;
                    }
                    case 4: {
                        mask = 101;
                        break;
                    }
                    case 5: {
                        mask = 118;
                        break;
                    }
                    default: {
                        mask = 79;
                        break;
                    }
                    }
                    // Same XOR scheme again, with a fixed key and a third set of masks.
                    chars[index] = (char) (chars[index] ^ (8 ^ mask));
                    index++;
                } while (index < chars.length);

                strings[count++] = new String(chars).intern();

                position += chunkLength;
                // Single part: stop once the data is used up.
                if (position >= dataLength) {
                    break;
                }
                chunkLength = data.charAt(position);
            }
            REPLACE_STRINGS = strings;
        }

        /**
         * Builds both helpers and registers the three actions; because all of them share this
         * object's fields, F3 and replace see each other's last helper, settings and pending flag.
         */
        public SearchState(final SearchReplaceControllerHelper searchReplaceControllerHelper, final JTextComponent textComponent) {
            final SearchHelperBase searchHelper = new SearchHelperBase() {

                @Override
                public void doSearch(SearchReplaceSettings settings) {
                    search(settings, true);
                }

                @Override
                public void findPrev(SearchReplaceSettings settings) {
                    search(settings, false);
                }

                // Runs one search from the caret, forward with indexOf or backward with
                // lastIndexOf, and selects the first acceptable match.
                private void search(SearchReplaceSettings settings, final boolean forward) {
                    // Recorded before searching, so F3 repeats this helper with these settings
                    // even when nothing is found.
                    currentHelper = this;
                    SearchState.this.settings = settings;

                    // With a null value here, each pass ends by returning after either reporting a
                    // miss or selecting a match.
                    String value = WideComboBox.getValue();

                    int caretPos = textComponent.getCaretPosition();

                    String text = "";
                    Document doc = textComponent.getDocument();

                    // A BadLocationException is logged and the search goes on with the text as
                    // initialised.
                    try {
                        text = doc.getText(0, doc.getLength());
                    } catch (BadLocationException e) {
                        logger.error(SEARCH_STRINGS[0], e);
                    }

                    String searchingWord = settings.getText();

                    // Lowercasing both the text and the search word lets a plain indexOf match
                    // regardless of case.
                    if (!settings.isCaseSensitive()) {
                        text = text.toLowerCase();
                        searchingWord = searchingWord.toLowerCase();
                    }

                    // Keeps the loop going after a rejected match; it starts as the whole-words
                    // setting and is set true when the match under the caret is stepped past.
                    boolean checkWholeWords = settings.isWholeWords();

                    for (;;) {
                        int indexOfWord;

                        if (forward) {
                            // Forward search finds the first match starting at or after the caret.
                            indexOfWord = text.indexOf(searchingWord, caretPos);
                            if (value != null) {
                                indexOfWord = text.lastIndexOf(searchingWord, caretPos);
                            }
                        } else {
                            // Backward search finds the last match starting at or before the
                            // caret.
                            indexOfWord = text.lastIndexOf(searchingWord, caretPos);
                        }

                        if (indexOfWord == -1) {
                            JOptionPane.showMessageDialog(null,
                                    SEARCH_STRINGS[2],
                                    new CommonsStringKey(SEARCH_STRINGS[1]).getString(),
                                    JOptionPane.INFORMATION_MESSAGE);
                            if (value == null) {
                                return;
                            }
                        }

                        // Neighbouring characters default to a space, so a match at the very start
                        // or end of the text counts as bounded.
                        String punsBeforeWord = " ";
                        String punsAfterWord  = " ";

                        if (indexOfWord > 0) {
                            punsBeforeWord = text.charAt(indexOfWord - 1) + "";
                        }

                        if (indexOfWord + searchingWord.length() < text.length()) {
                            punsAfterWord = text.charAt(indexOfWord + searchingWord.length()) + "";
                        }

                        // A match is accepted when whole words are off or neither neighbour is a
                        // letter. For example, searching "cat" with whole words in "cats cat"
                        // rejects index 0 because 's' follows, then accepts index 5.
                        if (!settings.isWholeWords() || !(Character.isLetter(punsBeforeWord.charAt(0)) ||  Character.isLetter(punsAfterWord.charAt(0)))) {
                            // A match ending exactly at the caret is the one already selected,
                            // which a backward search finds again, so the caret steps back by
                            // length + 1 to skip it. For example, in "ab ab" with the second "ab"
                            // selected, caret 5 gives index 3, the caret becomes 2, and the next
                            // pass finds index 0.
                            if (indexOfWord + searchingWord.length() == caretPos) {
                                caretPos -= searchingWord.length() + 1;
                                checkWholeWords = true;
                                if (value == null) {
                                    continue;
                                }
                            }
                            // The caret is left at the match end, so a following forward search
                            // starts after this match, and a backward one meets it ending at the
                            // caret.
                            textComponent.setCaretPosition(indexOfWord + searchingWord.length());
                            textComponent.select(indexOfWord, indexOfWord + searchingWord.length());
                            textComponent.requestFocus();
                            if (value == null) {
                                return;
                            }
                        }
                        // Moves past a rejected match before trying again: forward to its end,
                        // backward to length + 1 before its start.
                        caretPos = forward ? (indexOfWord + searchingWord.length()) : (indexOfWord - searchingWord.length() - 1);
                        if (!checkWholeWords) {
                            return;
                        }
                    }
                }
            };

            // Replace flow: if a matching selection is pending, it is replaced and the next match
            // is selected. Otherwise the next match after the caret is selected and marked
            // pending, so the following run replaces it.
            SearchHelperBase replaceHelper = new SearchHelperBase() {
                @Override
                public void doSearch(SearchReplaceSettings settings) {
                    currentHelper = this;
                    SearchState.this.settings = settings;

                    String value = WideComboBox.getValue();
                    String selectedText = textComponent.getSelectedText();

                    boolean firstFindKey = value != null;

                    String searchingWord = settings.getText();

                    // Only a selection that still equals the search word is replaced, ignoring
                    // case unless case-sensitive, so a selection the user changed since the match
                    // was found is left alone.
                    if (replacePending) {
                        if (!StringUtil.isEmpty(selectedText)) {
                            boolean compareResult = false;
                            if (settings.isCaseSensitive()) {
                                compareResult = selectedText.equals(searchingWord);
                            } else {
                                compareResult = selectedText.equalsIgnoreCase(searchingWord);
                            }
                            if (compareResult) {
                                textComponent.replaceSelection(settings.getReplaceText());
                                // The flag is cleared before findNext so the nested doSearch
                                // searches rather than replacing again; one run therefore replaces
                                // one match and selects the next.
                                replacePending = false;
                                findNext(settings);
                                if (!firstFindKey) {
                                    return;
                                }
                            }
                        }
                    }

                    // Searches forward only, from the caret, and reads the component text once for
                    // the whole loop.
                    int caretPos = textComponent.getCaretPosition();

                    String wholeText = textComponent.getText();
                    for (;;) {
                        int indexOfWord;
                        String punsBeforeWord = " ";
                        String punsAfterWord = " ";

                        if (settings.isCaseSensitive()) {

                            indexOfWord = wholeText.indexOf(searchingWord, caretPos);
                            if (firstFindKey) {
                                indexOfWord = wholeText.toLowerCase().indexOf(searchingWord.toLowerCase(), caretPos);
                            }

                        } else {
                            // Case-insensitive matching lowercases both sides on every pass.
                            indexOfWord = wholeText.toLowerCase().indexOf(searchingWord.toLowerCase(), caretPos);
                        }

                        // No further match after the caret: report it and stop, without wrapping
                        // to the start.
                        if (indexOfWord == -1) {
                            JOptionPane.showMessageDialog(textComponent,
                                    REPLACE_STRINGS[0],
                                    new CommonsStringKey(REPLACE_STRINGS[1]).getString(),
                                    JOptionPane.INFORMATION_MESSAGE);
                            if (!firstFindKey) {
                                break;
                            }
                        }

                        if (indexOfWord > 0) {
                            punsBeforeWord = wholeText.charAt(indexOfWord - 1) + "";
                        }

                        if (indexOfWord + searchingWord.length() < wholeText.length()) {
                            punsAfterWord = wholeText.charAt(indexOfWord + searchingWord.length()) + "";
                        }

                        // Same whole-word test as the search helper: neither neighbouring
                        // character may be a letter.
                        if (!settings.isWholeWords() || !(Character.isLetter(punsBeforeWord.charAt(0)) || Character.isLetter(punsAfterWord.charAt(0)))) {
                            textComponent.setCaretPosition(indexOfWord + searchingWord.length());
                            textComponent.select(indexOfWord, indexOfWord + searchingWord.length());
                            textComponent.requestFocus();
                            // Marks the selected match so the next replace run substitutes it.
                            replacePending = true;
                            if (!firstFindKey) {
                                break;
                            }
                        }
                        // Continues after the rejected match; the loop only repeats in whole-word
                        // mode.
                        caretPos = indexOfWord + searchingWord.length();
                        if (!settings.isWholeWords()) {
                            break;
                        }
                    }
                }

                // Does nothing: replace only moves forward.
                @Override
                public void findPrev(SearchReplaceSettings settings) {

                }
            };


            // Hands the search helper to the controller; the keystroke is looked up through
            // Platform.getKeyStroke from a table entry.
            UiUtil.addHotKey(textComponent, new ErrorProofAbstractAction(ACTION_STRINGS[6]) {
                @Override
                public void actionPerformedProofed( ActionEvent e) {
                    searchReplaceControllerHelper.searchText(searchHelper);
                }
            }, Platform.getKeyStroke(ACTION_STRINGS[1]), ACTION_STRINGS[3], 0);

            //find next
            UiUtil.addHotKey(textComponent, new ErrorProofAbstractAction(ACTION_STRINGS[2]) {
                @Override
                public void actionPerformedProofed( ActionEvent e) {
                    // F3 reruns the last helper with the last settings; before any search or
                    // replace has run, nothing happens.
                    if (currentHelper != null) {
                        currentHelper.findNext(settings);
                    }
                }
            }, KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), ACTION_STRINGS[0], 0);

            UiUtil.addHotKey(textComponent, new ErrorProofAbstractAction(ACTION_STRINGS[4]) {
                @Override
                public void actionPerformedProofed( ActionEvent e) {
                    // Replace is ignored on read-only or disabled components.
                    if (!(textComponent.isEditable() && textComponent.isEnabled()))
                        return;

                    // replacePending is true for the duration of replaceText and false once it
                    // returns, so a pending match does not outlive the request.
                    replacePending = true;

                    searchReplaceControllerHelper.replaceText(replaceHelper);
                    replacePending = false;
                }
            }, Platform.getKeyStroke(ACTION_STRINGS[5]), ACTION_STRINGS[7], 0);
        }

        /**
         * findNext remembers the last non-null settings and calls doSearch only once some settings
         * have been seen.
         */
        private static abstract class SearchHelperBase implements TextFindable{
            private SearchReplaceSettings settings;

            @Override
            public void findNext(SearchReplaceSettings settings) {
                if (settings != null) {
                    this.settings = settings;
                }
                if (this.settings != null) {
                    doSearch(settings);
                }
            }

            /**
             * Performs one search with the given settings; the search helper treats it as a
             * forward search.
             */
            public abstract void doSearch(SearchReplaceSettings settings);
        }
    }

    /**
     * Used only to log a failure to read the document text.
     */
    private static final Logger logger = LoggerFactory.getLogger(TextComponentSearchAndReplaceConfigurator.class);

}
