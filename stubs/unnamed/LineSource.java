// Stands in for okio's BufferedSource (readUtf8LineStrict) over text held in memory.
package unnamed;

import java.io.EOFException;

public final class LineSource {
    private final String text;
    private int position;

    public LineSource(String text) {
        this.text = text;
    }

    /**
     * Returns the next line without its "\n" or "\r\n". Throws EOFException when no line end comes
     * within limit characters or before the text ends.
     */
    public String readLine(long limit) throws EOFException {
        int end = text.indexOf('\n', position);
        // Here limit counts characters of the held text, where okio's limit counts bytes of the
        // UTF-8 source.
        if (end == -1 || end - position > limit) {
            throw new EOFException("\\n not found: limit=" + limit);
        }
        String line = text.substring(position, end > position && text.charAt(end - 1) == '\r' ? end - 1 : end);
        position = end + 1;
        return line;
    }
}
