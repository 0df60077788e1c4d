// Stand-in for androidx.lifecycle.ViewModelProvider: one instance per class per activity.
package androidx.lifecycle;

import android.app.Activity;
import android.content.Context;
import androidx.activity.ComponentActivity;

public class ViewModelProvider {
    private final ComponentActivity owner;

    public ViewModelProvider(Activity owner) { this.owner = (ComponentActivity) owner; }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> modelClass) {
        Object vm = owner.viewModels.get(modelClass.getName());
        if (vm == null) {
            try {
                try {
                    vm = modelClass.getConstructor().newInstance();
                } catch (NoSuchMethodException e) {
                    // This falls back to a Context constructor, while the default factory looks
                    // for an Application one, as AndroidViewModel has.
                    vm = modelClass.getConstructor(Context.class).newInstance(owner.getApplicationContext());
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            owner.viewModels.put(modelClass.getName(), vm);
        }
        return (T) vm;
    }
}
