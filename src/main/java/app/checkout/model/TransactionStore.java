/*
 * Immutable description of the store behind a transaction: brand number, trading entity, store and
 * POS identifiers, name, street address, suburb, state, postcode, ABN and phone. The constructor
 * passes seven of the string fields to z0_2.r by name; entityName, storePosId and phone are not
 * passed, and hashCode guards exactly those three with explicit null checks. equals and toString
 * cover all eleven fields in declaration order. TransactionDetails compares and hashes a whole
 * TransactionStore as one of its own fields.
 */
package app.checkout.model;

import com.google.android.play.core.assetpacks.z0_2;
import app.screens.ViewHelpers;

import util.HashUtils;

public final class TransactionStore {
    /**
     * brandId is a primitive int, so equals compares it with != and hashCode takes it through
     * Integer.hashCode.
     */
    public final int brandId;
    public final String entityName;
    public final String storeId;
    public final String storePosId;
    public final String storeName;
    public final String address;
    public final String suburb;
    public final String state;
    public final String postcode;
    public final String abn;
    public final String phone;

    public TransactionStore(int brandId, String entityName, String storeId, String storePosId, String storeName, String address, String suburb, String state, String postcode, String abn, String phone) {
        // Each label passed to z0_2.r is the matching field name.
        z0_2.r("storeId", storeId);
        z0_2.r("storeName", storeName);
        z0_2.r("address", address);
        z0_2.r("suburb", suburb);
        z0_2.r("state", state);
        z0_2.r("postcode", postcode);
        z0_2.r("abn", abn);
        this.brandId = brandId;
        this.entityName = entityName;
        this.storeId = storeId;
        this.storePosId = storePosId;
        this.storeName = storeName;
        this.address = address;
        this.suburb = suburb;
        this.state = state;
        this.postcode = postcode;
        this.abn = abn;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransactionStore)) {
            return false;
        }

        TransactionStore transactionStore = (TransactionStore) object;
        int brandId = transactionStore.brandId;
        // The first field that differs returns false, and later fields are not examined.
        if (this.brandId != brandId) {
            return false;
        }
        if (!z0_2.g(this.entityName, transactionStore.entityName)) {
            return false;
        }
        if (!z0_2.g(this.storeId, transactionStore.storeId)) {
            return false;
        }
        if (!z0_2.g(this.storePosId, transactionStore.storePosId)) {
            return false;
        }
        if (!z0_2.g(this.storeName, transactionStore.storeName)) {
            return false;
        }
        if (!z0_2.g(this.address, transactionStore.address)) {
            return false;
        }
        if (!z0_2.g(this.suburb, transactionStore.suburb)) {
            return false;
        }
        if (!z0_2.g(this.state, transactionStore.state)) {
            return false;
        }
        if (!z0_2.g(this.postcode, transactionStore.postcode)) {
            return false;
        }
        if (!z0_2.g(this.abn, transactionStore.abn)) {
            return false;
        }
        if (!z0_2.g(this.phone, transactionStore.phone)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so brandId 3 starts the chain at 3. A null
        // entityName then gives 3*31+0 = 93.
        int result = Integer.hashCode(this.brandId);

        result = result * 31;
        result = result + (this.entityName == null ? 0 : this.entityName.hashCode());

        result = result * 31;
        // HashUtils.addHash receives the field, the running result and 31, and its return value
        // replaces result.
        result = HashUtils.addHash(this.storeId, result, 31);

        // storePosId is optional and adds 0 when null.
        result = result + (this.storePosId == null ? 0 : this.storePosId.hashCode());

        result = result * 31;
        result = HashUtils.addHash(this.storeName, result, 31);
        result = HashUtils.addHash(this.address, result, 31);
        result = HashUtils.addHash(this.suburb, result, 31);
        result = HashUtils.addHash(this.state, result, 31);
        result = HashUtils.addHash(this.postcode, result, 31);
        result = HashUtils.addHash(this.abn, result, 31);

        // phone is optional, so a missing phone adds 0 as the final term.
        String phone = this.phone;
        result = result + (phone == null ? 0 : phone.hashCode());

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields print in declaration order. Null optional fields appear as "null" because
        // StringBuilder.append(Object) uses String.valueOf.
        sb.append("TransactionStore(brandId=");
        sb.append(this.brandId);
        sb.append(", entityName=");
        sb.append(this.entityName);
        sb.append(", storeId=");
        sb.append(this.storeId);
        sb.append(", storePosId=");
        sb.append(this.storePosId);
        sb.append(", storeName=");
        sb.append(this.storeName);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", suburb=");
        sb.append(this.suburb);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", postcode=");
        sb.append(this.postcode);
        sb.append(", abn=");
        sb.append(this.abn);
        sb.append(", phone=");
        // ViewHelpers.appendTwo adds the phone and the closing parenthesis, and its return value
        // is the text.
        return ViewHelpers.appendTwo(sb, this.phone, ")");
    }
}
