/*
 * Immutable holder for one contact row, filled once through the constructor. ContactsQueryLoader
 * builds list rows with a null normalizedNumber, type 0 and an empty name in place of null.
 */
package app.contacts.core.data.provider.model.item;

/**
 * One contact, or one of its numbers; number is null for a contacts-list row.
 */
public final class ContactItem {
    public final String number;
    public final long contactId;
    public final String displayName;
    public final String normalizedNumber;
    public final int type;

    public ContactItem(String number, long contactId, String displayName, String normalizedNumber, int type) {
        this.number = number;
        this.contactId = contactId;
        this.displayName = displayName;
        this.normalizedNumber = normalizedNumber;
        this.type = type;
    }
}
