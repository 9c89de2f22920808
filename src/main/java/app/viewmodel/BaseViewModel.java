package app.viewmodel;

import app.databinding.a_2;

/**
 * An empty view model that only supplies the a_2 base type.
 */
public class BaseViewModel extends a_2 {
}
