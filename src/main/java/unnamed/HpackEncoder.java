package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * HPACK header encoder. Dynamic table entries occupy headIndex + 1 up to the end of the array,
 * with the newest entry first.
 */
public final class HpackEncoder {
    public final OutputBuffer sink;
    public HeaderEntry[] dynamicTable;

    // Number of occupied entries in dynamicTable.
    public int entryCount;
    // Slot just before the newest entry; entries fill the array from its end.
    public int headIndex;
    // The number of bytes in the dynamic table.
    public int dynamicTableSize;

    public boolean tableSizeChanged;
    // Smallest table size set since the last size update was written.
    public int smallestTableSize;
    // Maximum size of the dynamic table in bytes.
    public int maxDynamicTableSize;


    public HpackEncoder(OutputBuffer destination) {
        this.sink = destination;
        this.smallestTableSize = Integer.MAX_VALUE;
        this.maxDynamicTableSize = 4096;
        this.dynamicTable = new HeaderEntry[8];
        this.headIndex = dynamicTable.length - 1;
    }

    /**
     * Removes the oldest entries until at least targetReductionSize bytes are freed, which may
     * free more than that. For example, a target of 50 with two oldest entries of 40 removes both
     * and frees 80.
     */
    public final void evict(int targetReductionSize) {
        if (targetReductionSize <= 0) return;

        // Evict entries starting from the end, where the oldest ones are
        int index = dynamicTable.length - 1;
        int entriesRemoved = 0;
        int currentReductionSize = targetReductionSize;

        while (index >= headIndex && currentReductionSize > 0) {
            HeaderEntry header = dynamicTable[index];
            currentReductionSize -= header.hpackSize;
            dynamicTableSize -= header.hpackSize;
            entryCount -= 1;
            entriesRemoved++;
            index--;
        }

        // Shift the remaining entries into the space freed by the evicted ones
        System.arraycopy(
                dynamicTable, headIndex + 1,
                dynamicTable, headIndex + entriesRemoved + 1,
                entryCount
        );

        // Clear the slots freed at the front
        Arrays.fill(dynamicTable, headIndex + 1, headIndex + entriesRemoved + 1, null);
        headIndex += entriesRemoved;
    }

    public final void insert(HeaderEntry entry) {
        int entrySize = entry.hpackSize;

        // An entry larger than the whole table empties the table and is not stored.
        if (entrySize > this.maxDynamicTableSize) {
            // Incoming entry size is larger than the max. Clear the table instead.
            Arrays.fill(dynamicTable, 0, dynamicTable.length, null);
            headIndex = dynamicTable.length - 1;
            entryCount = 0;
            dynamicTableSize = 0;
            return;
        }

        // Free up headers as needed to accommodate the incoming entry
        int currentTableSize = dynamicTableSize;
        int maxTableSize = maxDynamicTableSize;

        // For example, a size of 4000 plus an entry of 200 against a maximum of 4096 frees 104
        // bytes. A non-positive amount does nothing.
        evict(currentTableSize + entrySize - maxTableSize);

        int existingEntryCount = entryCount;
        int capacity = dynamicTable.length;

        // Grow the table when it is full; existing entries move to the second half.
        if (existingEntryCount + 1 > capacity) {
            // Doubling from 8 to 16 copies the old entries to indices 8 to 15 and sets headIndex
            // to 7.
            HeaderEntry[] updatedArray = new HeaderEntry[capacity * 2];
            System.arraycopy(dynamicTable, 0, updatedArray, capacity, capacity);
            headIndex = dynamicTable.length - 1;
            dynamicTable = updatedArray;
        }

        // Insert the incoming entry in-place
        dynamicTable[headIndex--] = entry;
        entryCount += 1;
        dynamicTableSize += entrySize;
    }

    public final void encodeString(ByteSequence data) {
        // Length of the Huffman-encoded form in bits
        long bitLength = 0L;
        int originalDataLength = data.size();

        for (int i = 0; i < originalDataLength; i++) {
            byte byteValue = data.getByte(i);
            bitLength += (long) HuffmanTable.CODE_LENGTHS[byteValue & 255];
        }

        int dataLength = data.size();

        // Huffman coding is used only when strictly shorter. (bits + 7) >> 3 rounds up to whole
        // bytes, so 13 bits count as 2 bytes.
        if ((int) (bitLength + 7L >> 3) < dataLength) {
            OutputBuffer output = new OutputBuffer();
            long accumulator = 0L;
            int bitCount = 0;
            int length = data.size();

            for (int i = 0; i < length; i++) {
                byte byteValue = data.getByte(i);
                int symbol = byteValue & 255;
                int code = HuffmanTable.CODES[symbol];
                byte codeLength = HuffmanTable.CODE_LENGTHS[symbol];
                accumulator = accumulator << codeLength | code;
                bitCount += codeLength;

                while (bitCount >= 8) {
                    bitCount -= 8;
                    output.writeByte((int) (accumulator >> bitCount));
                }
            }

            if (bitCount > 0) {
                // Pad the last byte with ones
                output.writeByte((int) (accumulator << 8 - bitCount | 255L >>> bitCount));
            }

            ByteSequence data2 = output.readByteString(output.size);
            // 128 sets the high bit of the length prefix, marking the string as Huffman-coded.
            encodeInteger(data2.size(), 127, 128);
            data2.write(sink, data2.size());
            return;
        }
        encodeInteger(data.size(), 127, 0);
        data.write(sink, data.size());
    }

    /**
     * Prefix integer encoding. i is the largest value that fits the prefix, and additionalBits are
     * ORed into the first byte. For example, 1337 with prefix 31 writes 31, then 1306 as 154 (26 |
     * 128) and 10.
     */
    public final void encodeInteger(int input, int i, int additionalBits) {
        OutputBuffer output = this.sink;
        if (input < i) {
            output.writeByte(input | additionalBits);
        } else {
            output.writeByte(i | additionalBits);
            int current = input - i;
            while (current >= 128) {
                output.writeByte((current & 127) | 128);
                current >>>= 7;
            }
            output.writeByte(current);
        }
    }

    public final void encodeHeaders(ArrayList pairs) {
        // If the header table size has changed, you can't rely on any indexed representations anymore.
        if (tableSizeChanged) {
            int smallestSize = smallestTableSize;
            if (smallestSize < maxDynamicTableSize) {
                // Ensure this smallest size is preserved.
                encodeInteger(smallestSize, 31, 32);
            }
            tableSizeChanged = false;
            smallestTableSize = Integer.MAX_VALUE;
            encodeInteger(maxDynamicTableSize, 31, 32);
        }

        int headersCount = pairs.size();

        for (int i = 0; i < headersCount; i++) {
            HeaderEntry pairData = (HeaderEntry) pairs.get(i);
            ByteSequence nameData = pairData.name.toLowercase();
            ByteSequence valueData = pairData.value;

            // headerIndex: exact name and value match; nameIndex: name match only
            int headerIndex;
            int nameIndex;
            Integer key = (Integer) StaticHeaderTable.NAME_INDEX.get(nameData);
            if (key != null) {
                int staticIndex = key;
                // Static indices are zero-based in the array but one-based on the wire.
                nameIndex = staticIndex + 1;
                if (2 <= nameIndex && nameIndex < 8) {
                    // Entries with the same name sit next to each other; prefer a name/value match.
                    HeaderEntry[] staticTable = StaticHeaderTable.ENTRIES;
                    if (Intrinsics.areEqual(staticTable[staticIndex].value, valueData)) {
                        headerIndex = nameIndex;
                    } else if (Intrinsics.areEqual(staticTable[nameIndex].value, valueData)) {
                        headerIndex = staticIndex + 2;
                    } else {
                        headerIndex = -1;
                    }
                } else {
                    headerIndex = -1;
                }
            } else {
                // Name not found in the static table.
                nameIndex = -1;
                headerIndex = -1;
            }

            // There was no exact match in the static table, so try the dynamic table now.
            if (headerIndex == -1) {
                int max = dynamicTable.length;
                for (int j = headIndex + 1; j < max; j++) {
                    HeaderEntry entry = dynamicTable[j];
                    if (Intrinsics.areEqual(entry.name, nameData)) {
                        if (Intrinsics.areEqual(dynamicTable[j].value, valueData)) {
                            // The newest dynamic entry, at headIndex + 1, encodes as the static
                            // table length + 1.
                            headerIndex = StaticHeaderTable.ENTRIES.length + (j - headIndex);
                            break;
                        }
                        // Only the first name match is kept, which is the newest one.
                        if (nameIndex == -1) {
                            nameIndex = (j - headIndex) + StaticHeaderTable.ENTRIES.length;
                        }
                    }
                }
            }

            if (headerIndex != -1) {
                // We found an exact name and value match.
                encodeInteger(headerIndex, 127, 128);
                continue;
            }

            if (nameIndex == -1) {
                // No name or exact header entry was found: literal with a new name, added to the table.
                sink.writeByte(64);
                encodeString(nameData);
                encodeString(valueData);
                insert(pairData);
                continue;
            }

            // Name was found, but no value match
            ByteSequence prefix = HeaderEntry.PSEUDO_PREFIX;
            boolean hasPrefix = nameData.startsWith(prefix, prefix.size());
            // Pseudo-headers other than authority are never added to the dynamic table.
            if (hasPrefix && !Intrinsics.areEqual(HeaderEntry.AUTHORITY, nameData)) {
                // Written as a literal without indexing.
                encodeInteger(nameIndex, 15, 0);
                encodeString(valueData);
                continue;
            }

            // 6-bit prefix with the 01 pattern: the name is indexed and the literal value is added
            // to the table.
            encodeInteger(nameIndex, 63, 64);
            encodeString(valueData);
            insert(pairData);
        }
    }
}
