/*
 * Fixes ContentQuery's item type to Object and only forwards the context to it.
 */
package app.contacts.query;

import android.content.Context;

/**
 * Base of the contacts-provider queries.
 */
public abstract class ContactsQuery extends ContentQuery<Object> {
    public ContactsQuery(Context context) {
        super(context);
    }
}
