/* Stand-in for the app framework's preference helper (outside code that can't be had): keeps an object as
   Gson JSON in shared preferences, keyed by its type; a list that was never stored reads as empty. */
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SPUtil {
    private static final Gson GSON = new Gson();

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static Object getObject(Context context, Type type) {
        String json = preferences(context).getString(type.toString(), null);
        if (json == null) {
            return List.class.isAssignableFrom(TypeToken.get(type).getRawType()) ? new ArrayList<>() : null;
        }
        return GSON.fromJson(json, type);
    }

    public static void putObject(Context context, Object object, Type type) {
        preferences(context).edit().putString(type.toString(), GSON.toJson(object, type)).apply();
    }
}
