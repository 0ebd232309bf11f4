package app.wrapper;

import android.app.Dialog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DetailRowBinding;
import app.dialogs.BaseWeatherActivity;
import app.weather.dialog.ViewClickListener;
import app.weather.fetch.WeatherRepository;
import app.weather.ui.ViewBindingFactory;

import com.gardatix.weather.viewmodel.WeatherViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Holds one target. Built over the WeatherRepository it is the factory of WeatherViewModel that
 * Home, ManageLocation and PlaceWeather are injected with. Built over an activity, a message and
 * a Function0 it shows the permission dialog, whose positive button runs that Function0
 * (ViewClickListener 0, then WeatherAction 4).
 */
public final class TaggedHolder implements ViewModelProvider.Factory {
    public final Object target;

    public TaggedHolder(WeatherRepository repository) {
        this.target = repository;
    }

    public TaggedHolder(BaseWeatherActivity activity, String message, Function0 onPositive) {
        this.target = onPositive;
        // Kinds past 20 inflate dialog_manual_permission.
        DetailRowBinding binding = (DetailRowBinding) new ViewBindingFactory(activity, 21).invoke();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        binding.subtitleText.setText(message);
        ViewClickListener positiveClick = new ViewClickListener(binding, dialog, this, 0);
        binding.btnPositive.setOnClickListener(positiveClick::invoke);
        dialog.show();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new WeatherViewModel((WeatherRepository) target);
    }
}
