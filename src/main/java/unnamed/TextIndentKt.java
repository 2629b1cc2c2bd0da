/*
 * Removes shared indentation, or a "|" margin, from multi-line text. Both methods split the text
 * into lines and drop the first and last line when they are blank. They then pass the remaining
 * lines to IterableHelper.appendJoined, with a builder sized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class TextIndentKt extends TextEditing {
   public static String trimIndent(String text) {
      List lines = StringsKt.lines(text);
      ArrayList nonBlank = new ArrayList<>();

      // Blank lines are left out, so an empty line cannot pull the shared indent down to zero.
      for (Object line : lines) {
         if (!StringsKt.isBlank((String) line)) {
            nonBlank.add(line);
         }
      }

      ArrayList indents = new ArrayList<>(CollectionUtils.sizeOrDefault(nonBlank, 10));

      for (Object item : nonBlank) {
         String line = (String) item;
         int length = line.length();
         int indent = 0;

         // Index of the first non-whitespace character, or -1 if there is none.
         while (true) {
            if (indent >= length) {
               indent = -1;
               break;
            }
            if (!CharChecks.isWhitespace(line.charAt(indent))) {
               break;
            }
            indent++;
         }

         if (indent == -1) {
            indent = line.length();
         }

         indents.add(Integer.valueOf(indent));
      }

      Iterator iterator = indents.iterator();
      Comparable smallest;
      if (!iterator.hasNext()) {
         smallest = null;
      } else {
         smallest = (Comparable) iterator.next();
         while (iterator.hasNext()) {
            Comparable next = (Comparable) iterator.next();
            if (smallest.compareTo(next) > 0) {
               smallest = next;
            }
         }
      }

      // This is the smallest indent among the non-blank lines, or 0 when there are none. For
      // example, "  a" and "    b" give 2, which yields "a" and "  b".
      Integer minIndentValue = (Integer) smallest;
      int minIndent;
      if (minIndentValue != null) {
         minIndent = minIndentValue.intValue();
      } else {
         minIndent = 0;
      }

      int capacity = text.length();
      lines.size();
      int lastIndex = lines.size() - 1;
      int index = 0;
      ArrayList trimmed = new ArrayList<>();

      for (Object item : lines) {
         int nextIndex = index + 1;
         // Guards against the index counter overflowing past Integer.MAX_VALUE.
         if (index < 0) {
            CollectionUtils.failIndexOverflow();
            throw null;
         }

         String line = (String) item;
         String result;
         // Blank first and last lines are dropped.
         if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
            // Middle lines are kept even when blank. drop removes up to minIndent characters, so a
            // short blank line in the middle becomes empty.
            result = StringsKt.drop(line, minIndent);
         } else {
            result = null;
         }

         if (result != null) {
            trimmed.add(result);
         }

         index = nextIndex;
      }

      StringBuilder builder = new StringBuilder(capacity);
      IterableHelper.appendJoined(trimmed, builder, null, 124);
      return builder.toString();
   }

   public static String trimMargin(String text) {
      // The prefix is the fixed "|", which is never blank, so the fail branch below is not
      // reached.
      if (!StringsKt.isBlank("|")) {
         List lines = StringsKt.lines(text);
         int capacity = text.length();
         lines.size();
         int lastIndex = lines.size() - 1;
         ArrayList trimmed = new ArrayList<>();
         int index = 0;

         for (Object item : lines) {
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionUtils.failIndexOverflow();
               throw null;
            }

            String line = (String) item;
            // As in trimIndent, a blank first or last line is dropped, and every other line is
            // kept.
            if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
               int length = line.length();
               int start = 0;

               while (true) {
                  if (start >= length) {
                     start = -1;
                     break;
                  }
                  if (!CharChecks.isWhitespace(line.charAt(start))) {
                     break;
                  }
                  start++;
               }

               String stripped;
               // A line whose first non-whitespace character is "|" loses everything up to and
               // including it, so "   |hello" becomes "hello". A line without the margin, such as
               // "  hello", is kept unchanged with its spaces.
               if (start != -1 && StringsKt.startsWith(line, "|", start, false)) {
                  stripped = line.substring("|".length() + start);
               } else {
                  stripped = null;
               }

               if (stripped != null) {
                  line = stripped;
               }
            } else {
               line = null;
            }

            if (line != null) {
               trimmed.add(line);
            }

            index = nextIndex;
         }

         StringBuilder builder = new StringBuilder(capacity);
         IterableHelper.appendJoined(trimmed, builder, null, 124);
         return builder.toString();
      }

      Logger.fail("marginPrefix must be non-blank string.");
      return null;
   }
}
