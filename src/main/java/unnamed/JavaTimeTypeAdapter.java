/*
 * Converts java.time values and Calendar to and from a flat JSON object whose keys are the strings
 * given at construction, in order. Read and write both index one long array by position in that
 * list, so the i-th name always carries the i-th component of the chosen type. The list must
 * therefore hold exactly as many names as that type has components. Reading gathers every long
 * first and builds the value only after the object is closed.
 */
package unnamed;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

// Reads and writes a date/time value as an object of named long fields; classId selects the type.
public final class JavaTimeTypeAdapter extends JsonAdapter {
    public final byte classId;
    /**
     * Key order defines the array layout, and Arrays.asList keeps the caller's order. For
     * LocalTime, the names hour, minute, second and nano map to indexes 0 to 3.
     */
    public final List names;

    public JavaTimeTypeAdapter(String[] strArr, byte classId) {
        this.classId = classId;
        this.names = Arrays.asList(strArr);
    }

    @Override
    public Object read(JsonReader jsonReader) {
        Object result;
        if (jsonReader.C() == 9) {
            jsonReader.y();
            return null;
        }
        jsonReader.c();
        List list = this.names;
        // Components absent from the input stay 0. For LocalDate, a missing day gives 0 and
        // LocalDate.of throws DateTimeException, while a missing Year component simply yields year
        // 0.
        long[] jArr = new long[list.size()];
        while (jsonReader.C() != 4) {
            // A repeated key overwrites the earlier value. A key not in names has its value handed
            // to J() instead of being stored.
            int indexOf = list.indexOf(jsonReader.w());
            if (indexOf >= 0) {
                jArr[indexOf] = jsonReader.v();
            } else {
                jsonReader.J();
            }
        }
        jsonReader.j();
        switch (this.classId) {
            case 0:
                // Math.toIntExact throws ArithmeticException when a stored long falls outside the
                // int range instead of truncating it.
                result = Year.of(Math.toIntExact(jArr[0]));
                break;
            case 1:
                result = YearMonth.of(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]));
                break;
            case 2:
                // Duration.ofSeconds and Instant.ofEpochSecond normalise a nano part outside 0 to
                // 999999999, so seconds 1 with nano 1500000000 reads as 2.5 seconds.
                result = Duration.ofSeconds(jArr[0], jArr[1]);
                break;
            case 3:
                result = Instant.ofEpochSecond(jArr[0], jArr[1]);
                break;
            case 4:
                result = LocalDate.of(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]), Math.toIntExact(jArr[2]));
                break;
            case 5:
                result = LocalTime.of(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]), Math.toIntExact(jArr[2]), Math.toIntExact(jArr[3]));
                break;
            case 6:
                result = MonthDay.of(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]));
                break;
            case 7:
                result = Period.of(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]), Math.toIntExact(jArr[2]));
                break;
            default:
                // Any classId other than 0 to 7 builds a GregorianCalendar from six fields. The
                // month is the zero-based Calendar.MONTH, which matches what write emits, so a
                // round trip keeps the month.
                result = new GregorianCalendar(Math.toIntExact(jArr[0]), Math.toIntExact(jArr[1]), Math.toIntExact(jArr[2]), Math.toIntExact(jArr[3]), Math.toIntExact(jArr[4]), Math.toIntExact(jArr[5]));
                break;
        }
        return result;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        long[] jArr;
        // A null value writes only n() and no object.
        if (obj == null) {
            jsonWriter.n();
            return;
        }
        jsonWriter.e();
        switch (this.classId) {
            case 0:
                jArr = new long[]{((Year) obj).getValue()};
                break;
            case 1:
                YearMonth yearMonth = (YearMonth) obj;
                jArr = new long[]{yearMonth.getYear(), yearMonth.getMonthValue()};
                break;
            case 2:
                Duration duration = (Duration) obj;
                jArr = new long[]{duration.getSeconds(), duration.getNano()};
                break;
            case 3:
                Instant instant = (Instant) obj;
                jArr = new long[]{instant.getEpochSecond(), instant.getNano()};
                break;
            case 4:
                LocalDate localDate = (LocalDate) obj;
                jArr = new long[]{localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth()};
                break;
            case 5:
                LocalTime localTime = (LocalTime) obj;
                // For example, 13:05:07.5 is written as 13, 5, 7, 500000000.
                jArr = new long[]{localTime.getHour(), localTime.getMinute(), localTime.getSecond(), localTime.getNano()};
                break;
            case 6:
                MonthDay monthDay = (MonthDay) obj;
                jArr = new long[]{monthDay.getMonthValue(), monthDay.getDayOfMonth()};
                break;
            case 7:
                Period period = (Period) obj;
                jArr = new long[]{period.getYears(), period.getMonths(), period.getDays()};
                break;
            default:
                Calendar calendar = (Calendar) obj;
                // Milliseconds and time zone are not among the six values, so read cannot restore
                // them.
                jArr = new long[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
                break;
        }
        // The loop runs over names rather than jArr. Extra names throw
        // ArrayIndexOutOfBoundsException, and components beyond the last name are not written.
        for (int i = 0; i < this.names.size(); i++) {
            jsonWriter.k((String) this.names.get(i));
            jsonWriter.t(jArr[i]);
        }
        jsonWriter.j();
    }
}
