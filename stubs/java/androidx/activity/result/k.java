// Stand-in for ExoPlayer's TimedValueQueue (obfuscated name): values ordered by timestamp.
package androidx.activity.result;

import java.util.Arrays;

public class k {
    private long[] timestamps;
    private Object[] values;
    private int size;

    public k(int capacity) {
        timestamps = new long[capacity];
        values = new Object[capacity];
    }

    public synchronized void add(long timestamp, Object value) {
        if (size > 0 && timestamp <= timestamps[size - 1]) {
            size = 0;
        }
        if (size == values.length) {
            timestamps = Arrays.copyOf(timestamps, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        timestamps[size] = timestamp;
        values[size++] = value;
    }

    /** The latest value at or before timestamp, dropping older ones. */
    public synchronized Object pollFloor(long timestamp) {
        int i = -1;
        while (i + 1 < size && timestamps[i + 1] <= timestamp) {
            i++;
        }
        if (i < 0) {
            return null;
        }
        Object value = values[i];
        System.arraycopy(timestamps, i + 1, timestamps, 0, size - i - 1);
        System.arraycopy(values, i + 1, values, 0, size - i - 1);
        size -= i + 1;
        return value;
    }
}
