/*
 * Persists one integer under "num" in a private preferences file; setNumber saves it synchronously
 * through commit, and getNumber returns it, or 1 if nothing was stored.
 */
package hft.speed.trading.service;

import android.content.Context;
import android.content.SharedPreferences;

public class AppInfo {
    SharedPreferences pref;
    Context cont;

    public AppInfo(Context context)
    {
        pref = context.getSharedPreferences("appinfo",Context.MODE_PRIVATE);
    }

    public void setNumber(int num)
    {
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("num",num);
        editor.commit();
    }

    public int getNumber()
    {
        pref.edit();
        return pref.getInt("num",1);
    }


}
