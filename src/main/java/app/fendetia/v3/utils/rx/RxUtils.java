package app.fendetia.v3.utils.rx;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * Turns data-binding observable fields into Rx streams. Each stream emits the field's value on
 * every later change (not the value it holds at subscription) and never completes; disposing it
 * removes the property callback. The streams are Flowables so that they can be merged with
 * Flowable.merge; when a consumer falls behind only the latest value is kept.
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * A change to null is not emitted, since Rx streams cannot carry null.
     */
    public static <T> Flowable<T> toObservable(final ObservableField<T> field) {
        return Flowable.create(emitter -> {
            final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    T value = field.get();
                    if (value != null)
                        emitter.onNext(value);
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    public static Flowable<Boolean> toObservable(final ObservableBoolean field) {
        return Flowable.create(emitter -> {
            final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    emitter.onNext(field.get());
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    public static Flowable<Float> toObservable(final ObservableFloat field) {
        return Flowable.create(emitter -> {
            final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    emitter.onNext(field.get());
                }
            };
            field.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> field.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }
}
