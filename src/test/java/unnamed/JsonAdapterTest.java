/*
 * Round-trips a byte array and a LocalDate through the JSON adapters.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.time.LocalDate;

import org.junit.Test;

public class JsonAdapterTest {

  @Test
  public void valuesRoundTripThroughTheAdapters() {
    GsonContext gson = new GsonContext(
        new TypeMatchAdapterFactory(byte.class, Byte.class, new ByteTypeAdapter()), new ArrayTypeAdapterFactory());
    JsonAdapter bytes = gson.getAdapter(new TypeToken<>(byte[].class));
    assertEquals("[1,-56]", bytes.toJson(new byte[] {1, -56}));
    // 200 is outside the byte range and reads back as 200 − 256 = −56, the value toJson wrote.
    assertArrayEquals(new byte[] {1, -56}, (byte[]) bytes.fromJson("[1,200]"));

    JsonAdapter date = new JavaTimeTypeAdapter(new String[] {"year", "month", "day"}, (byte) 4);
    String json = date.toJson(LocalDate.of(2024, 2, 29));
    assertEquals("{\"year\":2024,\"month\":2,\"day\":29}", json);
    // The object with its three named fields reads back to the same day, leap day included.
    assertEquals(LocalDate.of(2024, 2, 29), date.fromJson(json));
  }
}
