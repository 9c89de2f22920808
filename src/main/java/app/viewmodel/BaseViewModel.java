package app.viewmodel;

import androidx.databinding.BaseObservable;

/**
 * An empty view model that only supplies the BaseObservable base type.
 */
public class BaseViewModel extends BaseObservable {
}
