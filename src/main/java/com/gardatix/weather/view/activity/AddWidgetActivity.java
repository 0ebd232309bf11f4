/*
 * Screen that builds its whole setup in onCreate: it inflates a lazy view binding, lays content
 * edge to edge with an insets listener on the root, titles and tints the toolbar, and asks for
 * dark status bar icons. The back icon, the add-widget button and the system back press each get a
 * handler object that receives this activity.
 */
package com.gardatix.weather.view.activity;

import androidx.core.content.ContextCompat;

import app.callbacks.PlaceResultCallback;

import app.weather.ui.BackPressDispatcher;
import app.weather.ui.ViewBindingFactory;
import app.weather.ui.ViewClickHandler;

import app.insets.InsetsHelper;
import androidx.core.view.ViewCompat;

import app.databinding.AddToHomeBinding;

import app.json.JsonModelAdapter;

import app.resources.ColorIds;
import app.resources.StringIds;

import kotlin.LazyKt;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;

import app.views.ViewUtils;

import androidx.appcompat.app.AppCompatActivity;


import kotlin.Lazy;

public final class AddWidgetActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;
    public static final int defaultFlag = DEFAULT_ID;
    public BackPressDispatcher backCallback;
    /**
     * The binding is inflated on the first getValue call, which happens in onCreate, and the same
     * instance is returned afterwards.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, 0));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before setContentView so the content draws behind the system bars; the insets
        // listener set on the root then handles those bars.
        EdgeToEdge.enable(this);

        setContentView(((AddToHomeBinding) binding.getValue()).getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(((AddToHomeBinding) binding.getValue()).getRoot(), new JsonModelAdapter(7));

        ((AddToHomeBinding) binding.getValue()).toolbar.setTintColor(ContextCompat.getColor(this, ColorIds.sky_text_primary));
        ((AddToHomeBinding) binding.getValue()).toolbar.tvTitle.setText(getString(StringIds.widget));

        // The insets controller exists only from API 30, so older devices skip this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) InsetsHelper.setLightSystemBars(insetsController);
        }
        // The legacy light status bar flag is added on every version, keeping the other flags
        // already set on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ImageView ivBack = ((AddToHomeBinding) binding.getValue()).toolbar.ivBack;
        ViewUtils.setOnClick(ivBack, new PlaceResultCallback(this, 1));

        ((AddToHomeBinding) binding.getValue()).btnAddWidget.setOnClickListener(new ViewClickHandler(this,0));

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is dropped when it is destroyed.
        backCallback = new BackPressDispatcher(this,0);
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

}
