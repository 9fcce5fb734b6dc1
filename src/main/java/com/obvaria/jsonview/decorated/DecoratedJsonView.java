package com.obvaria.jsonview.decorated;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.obvaria.jsonview.ConfigurationProvider;
import com.obvaria.jsonview.DefaultJsonView;
import com.obvaria.jsonview.ElementProvider;
import com.obvaria.jsonview.OnCopyJsonStringListener;
import com.obvaria.jsonview.entry.JsonCompoundEntry;
import com.obvaria.jsonview.entry.JsonEntry;
import com.obvaria.jsonview.renderer.Renderer;
import com.obvaria.jsonview.vh.JsonRowViewHolder;
import com.obvaria.jsonview.vm.JsonViewModel;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * A DefaultJsonView that shows a JSON text as a tree: one row per entry, and a closing row after
 * the children of each unfolded object or array. A tap on an object or array row folds or unfolds
 * it; the copy icon hands the entry's JSON text to the OnCopyJsonStringListener.
 */
public class DecoratedJsonView extends DefaultJsonView {
    private JsonCompoundEntry<?> mRoot;
    private ConfigurationProvider mConfigurationProvider;
    private OnCopyJsonStringListener mOnCopyJsonStringListener;

    private final ElementProvider mElementProvider = () -> {
        List<JsonViewModel> rows = new ArrayList<>();
        if (mRoot != null) {
            addRows(rows, mRoot);
        }
        return rows;
    };

    private final JsonRowViewHolder.Callback mCallback = new JsonRowViewHolder.Callback() {
        @Override
        public void onToggle(JsonCompoundEntry<?> entry) {
            entry.setCollapsed(!entry.isCollapsed());
            // Setting the provider again makes the adapter ask it for the rows.
            setElementProvider(mElementProvider);
        }

        @Override
        public void onCopy(JsonEntry entry) {
            if (mOnCopyJsonStringListener != null) {
                mOnCopyJsonStringListener.onCopy(entry.toJsonString());
            }
        }
    };

    public DecoratedJsonView(Context context) {
        super(context);
        this.init();
    }

    public DecoratedJsonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public DecoratedJsonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private void init() {
        registerRender(new Renderer<JsonViewModel, JsonRowViewHolder>() {
            @Override
            public boolean canRender(JsonViewModel viewModel) {
                return true;
            }

            @Override
            public JsonRowViewHolder createViewHolder(ViewGroup parent) {
                return new JsonRowViewHolder(parent, mCallback);
            }
        });
    }

    /**
     * Shows json as a tree and returns true; when json is null or not a JSON object or array, shows
     * no rows and returns false.
     */
    public boolean setJson(String json) {
        mRoot = null;
        if (json != null) {
            try {
                mRoot = JsonEntry.parse(json);
                applyConfiguration(mRoot);
            } catch (JSONException e) {
                mRoot = null;
            }
        }
        setElementProvider(mElementProvider);
        return mRoot != null;
    }

    /**
     * Decides which objects and arrays start folded in the next setJson; without one, none do.
     */
    public void setConfigurationProvider(ConfigurationProvider provider) {
        mConfigurationProvider = provider;
    }

    public void setOnCopyJsonStringListener(OnCopyJsonStringListener listener) {
        mOnCopyJsonStringListener = listener;
    }

    private void applyConfiguration(JsonCompoundEntry<?> entry) {
        entry.setCollapsed(mConfigurationProvider != null
                && mConfigurationProvider.shouldCollapse(entry));
        for (JsonEntry child : entry.getChildren()) {
            if (child instanceof JsonCompoundEntry) {
                applyConfiguration((JsonCompoundEntry<?>) child);
            }
        }
    }

    private static void addRows(List<JsonViewModel> rows, JsonEntry entry) {
        rows.add(new JsonViewModel(entry, false));
        if (entry instanceof JsonCompoundEntry && !((JsonCompoundEntry<?>) entry).isCollapsed()) {
            for (JsonEntry child : ((JsonCompoundEntry<?>) entry).getChildren()) {
                addRows(rows, child);
            }
            rows.add(new JsonViewModel(entry, true));
        }
    }
}
