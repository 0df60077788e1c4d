/*
 * Immutable value holder for one call-log entry, filled once by its constructor; date is a
 * java.util.Date, which stays mutable even though the field is final.
 */
package app.contacts.core.data.provider.model.item;

import java.util.Date;

/**
 * One call-log row; name is null for unknown callers.
 */
public final class CallLogItem {
    public final String number;
    public final int type;
    public final long id;
    public final long duration;
    public final Date date;
    public final String name;

    public CallLogItem(String number, int type, long id, long duration, Date date, String name) {
        this.number = number;
        this.type = type;
        this.id = id;
        this.duration = duration;
        this.date = date;
        this.name = name;
    }
}
