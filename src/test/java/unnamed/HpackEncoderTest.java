/*
 * Checks that HpackEncoder, writing into one OutputBuffer across calls, produces the expected
 * header block for each of three successive requests. The later blocks depend on the dynamic-table
 * entries that the earlier requests added.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HexFormat;

import org.junit.Test;

public class HpackEncoderTest {

  // RFC 7541 C.4.1 to C.4.3: three requests on one connection, Huffman-coded, sharing the dynamic table.
  @Test
  public void requestsEncodeToTheRfcExampleBlocks() {
    OutputBuffer out = new OutputBuffer();
    HpackEncoder encoder = new HpackEncoder(out);
    assertBlock("828684418cf1e3c2e5f23a6ba0ab90f4ff", encoder, out,
        ":method", "GET", ":scheme", "http", ":path", "/", ":authority", "www.example.com");
    assertBlock("828684be5886a8eb10649cbf", encoder, out,
        ":method", "GET", ":scheme", "http", ":path", "/", ":authority", "www.example.com",
        "cache-control", "no-cache");
    assertBlock("828785bf408825a849e95ba97d7f8925a849e95bb8e8b4bf", encoder, out,
        ":method", "GET", ":scheme", "https", ":path", "/index.html", ":authority", "www.example.com",
        "custom-key", "custom-value");
    // Each dynamic-table entry counts name plus value plus 32 bytes: 57 for :authority, 53 for
    // cache-control and 54 for custom-key make 164.
    assertEquals(164, encoder.dynamicTableSize);
  }

  private static void assertBlock(String hex, HpackEncoder encoder, OutputBuffer out, String... pairs) {
    ArrayList<HeaderEntry> headers = new ArrayList<>();
    // The pairs alternate name and value, so an odd count throws on pairs[i + 1].
    for (int i = 0; i < pairs.length; i += 2) headers.add(new HeaderEntry(pairs[i], pairs[i + 1]));
    encoder.encodeHeaders(headers);
    assertEquals(new ByteSequence(HexFormat.of().parseHex(hex)), out.readByteString(out.size));
  }
}
