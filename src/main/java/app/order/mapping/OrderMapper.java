/*
 * Turns order API responses into click-and-collect order models. mapResponseV3 copies a V3
 * click-and-collect response into a V2 one, maps that through mapVelraLixItem, then applies the V3
 * geo-tracking flag; mapListOrder and mapOrder sit on top of it, dropping or rejecting responses
 * that yield no order. toOrder sends detail responses through the same V2 mapping and adds pickup
 * address text, bag count and order-placed time. Delivery and unknown responses give null, and any
 * other subtype throws NoWhenBranchMatchedException.
 */
package app.order.mapping;

import com.dorredor.android.capp_network.bff_domain.api.models.order.response.BaggingPreference;
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.CnCOrderResponseV2;
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.CnCOrderResponseV3;
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.DeliveryOrderResponseV2;
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.DeliveryOrderResponseV3;
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.LocationDetailsResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.OrderDetailsResponseV2;
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.OrderResponseV2;
import com.dorredor.android.capp_network.bff_domain.api.models.order.response.OrderResponseV3;
import com.dorredor.android.core_models.order.Order;
import com.google.android.play.core.assetpacks.z0_2;

import velralix.order.CnCOrderDetail;
import velralix.order.VelraLixOrder;
import velralix.order.PickupLocationDetails;
import velralix.order.PickupStatus;

import app.ui.lambda.MessageFormatter;

import order.model.DerivedBase;
import order.model.PublicationBase;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class OrderMapper {
    public static VelraLixOrder mapVelraLixItem(PublicationBase derivedBase) {
        z0_2.r("responseItem", derivedBase);
        if (derivedBase instanceof CnCOrderResponseV2) {
            CnCOrderResponseV2 cnCOrderResponseV2 = (CnCOrderResponseV2) derivedBase;
            // ZoneId.of and Instant.parse throw on malformed text before the status is read, so a
            // bad time fails the call even when the status would have given null.
            ZoneId of = ZoneId.of(cnCOrderResponseV2.getTimeZone());
            ZonedDateTime atZone = Instant.parse(cnCOrderResponseV2.getCollectionStart()).atZone(of);
            ZonedDateTime atZone2 = Instant.parse(cnCOrderResponseV2.getCollectionEnd()).atZone(of);
            String str = cnCOrderResponseV2.getStatus();
            // z is never changed, so every order built here gets true as its last argument;
            // mapResponseV3 later copies each one with geoTrackingEnabled.
            boolean z = true;
            // The hash only narrows the case and equals confirms it, so matching is exact and
            // case-sensitive; a status other than the four listed falls through to return null,
            // and a null status throws here.
            switch (str.hashCode()) {
                case -1011416060:
                    if (str.equals("preparing")) {
                        String label = derivedBase.label();
                        String str2 = cnCOrderResponseV2.getLocationName();
                        z0_2.q("collectionStartTime", atZone);
                        z0_2.q("collectionEndTime", atZone2);
                        return new Order.VelraLix.Preparing(label, str2, atZone, atZone2, cnCOrderResponseV2.getDestinationId(), z);
                    }
                    break;
                case -985774019:
                    if (str.equals("placed")) {
                        String label2 = derivedBase.label();
                        String str3 = cnCOrderResponseV2.getLocationName();
                        z0_2.q("collectionStartTime", atZone);
                        z0_2.q("collectionEndTime", atZone2);
                        return new Order.VelraLix.Placed(label2, str3, atZone, atZone2, cnCOrderResponseV2.getDestinationId(), z);
                    }
                    break;
                case 108386723:
                    if (str.equals("ready")) {
                        // Linear search for the first PickupStatus whose getStatus passes z0_2.g
                        // against the collection status, falling back to NONE when none does.
                        PickupStatus.Companion.getClass();
                        PickupStatus[] values = PickupStatus.values();
                        int length = values.length;
                        int i = 0;
                        PickupStatus pickupStatus;
                        while (true) {
                            if (i >= length) {
                                pickupStatus = null;
                                break;
                            }
                            PickupStatus candidate = values[i];
                            if (z0_2.g(candidate.getStatus(), cnCOrderResponseV2.getCollectionStatus())) {
                                pickupStatus = candidate;
                                break;
                            }
                            i++;
                        }
                        if (pickupStatus == null) {
                            pickupStatus = PickupStatus.NONE;
                        }
                        String label3 = derivedBase.label();
                        String str4 = cnCOrderResponseV2.getLocationName();
                        String str5 = cnCOrderResponseV2.getDestinationId();
                        String str6 = cnCOrderResponseV2.getCollectionTrackerOrderId();
                        // A missing tracker id becomes an empty string, so Ready never holds null
                        // there; only Ready carries the tracker id and pickup status.
                        if (str6 == null) {
                            str6 = "";
                        }
                        z0_2.q("collectionStartTime", atZone);
                        z0_2.q("collectionEndTime", atZone2);
                        return new Order.VelraLix.Ready(label3, str4, atZone, atZone2, str5, str6, pickupStatus, z);
                    }
                    break;
                case 1883491145:
                    if (str.equals("collected")) {
                        String label4 = derivedBase.label();
                        String str7 = cnCOrderResponseV2.getLocationName();
                        z0_2.q("collectionStartTime", atZone);
                        z0_2.q("collectionEndTime", atZone2);
                        return new Order.VelraLix.Collected(label4, str7, atZone, atZone2, cnCOrderResponseV2.getDestinationId(), z);
                    }
                    break;
            }
            // mapOrder and toOrder turn this null into an exception, while mapListOrder skips the
            // response.
            return null;
        } else if ((derivedBase instanceof DeliveryOrderResponseV2) || (derivedBase instanceof OrderResponseV2.Unknown)) {
            return null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static VelraLixOrder mapResponseV3(DerivedBase derivedBase) {
        z0_2.r("responseItem", derivedBase);
        if (derivedBase instanceof CnCOrderResponseV3) {
            CnCOrderResponseV3 cnCOrderResponseV3 = (CnCOrderResponseV3) derivedBase;
            // label() fills the first constructor slot here, where toOrder uses getOrderId(); the
            // other fields are passed through unchanged.
            VelraLixOrder mapVelraLixItem = mapVelraLixItem(new CnCOrderResponseV2(derivedBase.label(), cnCOrderResponseV3.getLocationName(), cnCOrderResponseV3.getTimeZone(), cnCOrderResponseV3.getCollectionStart(), cnCOrderResponseV3.getCollectionEnd(), cnCOrderResponseV3.getStatus(), cnCOrderResponseV3.getDestinationId(), cnCOrderResponseV3.getCollectionStatus(), cnCOrderResponseV3.getCollectionTrackerOrderId()));
            if (mapVelraLixItem != null) {
                // Each subtype is copied with the V3 geoTrackingEnabled value, which is not among
                // the fields passed to the V2 response.
                boolean z = cnCOrderResponseV3.getGeoTrackingEnabled();
                if (mapVelraLixItem instanceof Order.VelraLix.Collected) {
                    return Order.VelraLix.Collected.copy((Order.VelraLix.Collected) mapVelraLixItem, z);
                }
                if (mapVelraLixItem instanceof Order.VelraLix.Placed) {
                    return Order.VelraLix.Placed.copy((Order.VelraLix.Placed) mapVelraLixItem, z);
                }
                if (mapVelraLixItem instanceof Order.VelraLix.Preparing) {
                    return Order.VelraLix.Preparing.copy((Order.VelraLix.Preparing) mapVelraLixItem, z);
                }
                if (mapVelraLixItem instanceof Order.VelraLix.Ready) {
                    return Order.VelraLix.Ready.copy((Order.VelraLix.Ready) mapVelraLixItem, z);
                }
                // Reached only if mapVelraLixItem returns a VelraLixOrder that is none of the four
                // subtypes.
                throw new NoWhenBranchMatchedException();
            }
        } else if (!(derivedBase instanceof DeliveryOrderResponseV3) && !(derivedBase instanceof OrderResponseV3.Unknown)) {
            throw new NoWhenBranchMatchedException();
        }
        return null;
    }

    /**
     * Keeps input order and drops nulls; for example, placed, delivery and ready responses give a
     * two-item list. An exception from any element, such as a bad time or an unexpected subtype,
     * aborts the whole list.
     */
    public final List<VelraLixOrder> mapListOrder(List<? extends DerivedBase> orders) {
        ArrayList<VelraLixOrder> result = new ArrayList<>();
        for (DerivedBase order : orders) {
            VelraLixOrder velraLixOrder = mapResponseV3(order);
            if (velraLixOrder != null) {
                result.add(velraLixOrder);
            }
        }
        return result;
    }

    /**
     * Throws for a response that maps to no click-and-collect order.
     */
    public final VelraLixOrder mapOrder(DerivedBase order) {
        // Unlike mapListOrder, a null result is an error here; the message uses the response
        // label.
        VelraLixOrder velraLixOrder = mapResponseV3(order);
        if (velraLixOrder == null) {
            throw new IllegalArgumentException("Order " + order.label() + " is not a click and collect order");
        }
        return velraLixOrder;
    }

    public static CnCOrderDetail toOrder(OrderDetailsResponseV2 orderDetailsResponseV2) {
        Integer num;
        z0_2.r("response", orderDetailsResponseV2);
        BaggingPreference baggingPreference = orderDetailsResponseV2.getBaggingPreference();
        // Bagless wins over any count: bagless with noOfBags 3 gives 0, not bagless with 3 gives
        // 3, and not bagless with a null count gives 0.
        int noOfBags = (baggingPreference.getBagless() || (num = baggingPreference.getNoOfBags()) == null) ? 0 : num.intValue();
        LocationDetailsResponse locationDetailsResponse = orderDetailsResponseV2.getLocationDetails();
        String str = locationDetailsResponse.getAddressLine();
        StringBuilder sb = new StringBuilder();
        String str2 = orderDetailsResponseV2.getLocationName();
        // appendAll is given the location name, a newline, the address line and a comma separator;
        // suburb, state and postcode follow, each separated by one space.
        MessageFormatter.appendAll(sb, str2, "\n", str, ", ");
        sb.append(locationDetailsResponse.getSuburb());
        sb.append(" ");
        sb.append(locationDetailsResponse.getState());
        sb.append(" ");
        sb.append(locationDetailsResponse.getPostcode());
        PickupLocationDetails pickupLocationDetails = new PickupLocationDetails(str2, sb.toString());
        // Detail responses reuse the V2 mapping with getOrderId() in the first slot, and no
        // geo-tracking copy is applied on this path.
        VelraLixOrder mapVelraLixItem = mapVelraLixItem(new CnCOrderResponseV2(orderDetailsResponseV2.getOrderId(), orderDetailsResponseV2.getLocationName(), orderDetailsResponseV2.getTimeZone(), orderDetailsResponseV2.getCollectionStart(), orderDetailsResponseV2.getCollectionEnd(), orderDetailsResponseV2.getStatus(), orderDetailsResponseV2.getDestinationId(), orderDetailsResponseV2.getCollectionStatus(), orderDetailsResponseV2.getCollectionTrackerOrderId()));
        if (mapVelraLixItem != null) {
            // The order-placed time is parsed only after a successful mapping and is put in the
            // same response time zone as the collection window.
            ZonedDateTime atZone = Instant.parse(orderDetailsResponseV2.getOrderPlaced()).atZone(ZoneId.of(orderDetailsResponseV2.getTimeZone()));
            z0_2.q("atZone(ZoneId.of(response.timeZone))", atZone);
            return new CnCOrderDetail(mapVelraLixItem, pickupLocationDetails, noOfBags, atZone);
        }
        // An unrecognised status yields null from the mapping and ends here, so a CnCOrderDetail
        // always holds a non-null order.
        throw new IllegalArgumentException("Mapping click and collect order should not return null".toString());
    }
}
