/*
 * Maps the getType() strings of five CnCLocationType values to drawable resource IDs for their
 * icons, with a default icon ID kept beside the map.
 */
package app.services2;

import app.collect.CnCLocationType;

import com.dorredor.android.dortatia.R;

import kotlin.Pair;

import f40.c0_2;

import java.util.Map;

public abstract class ServiceIcons {

    public static final Map serviceIcons = c0_2.A1(new Pair[]{new Pair(CnCLocationType.CONCIERGE.getType(), Integer.valueOf(R.drawable.ic_concierge)), new Pair(CnCLocationType.MOBILE_COLLECT.getType(), Integer.valueOf(R.drawable.ic_mobile_collection)), new Pair(CnCLocationType.LOCKER.getType(), Integer.valueOf(R.drawable.ic_lockers)), new Pair(CnCLocationType.CEX_SERVICE_DESK.getType(), Integer.valueOf(R.drawable.ic_service_desk)), new Pair(CnCLocationType.SERVICE_DESK.getType(), Integer.valueOf(R.drawable.ic_service_desk))});

    /**
     * Same drawable as both service-desk entries in the map.
     */
    public static final int defaultIconRes = R.drawable.ic_service_desk;
}
