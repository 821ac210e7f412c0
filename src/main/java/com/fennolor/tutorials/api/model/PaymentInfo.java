/*
 * There are no annotations, so the capitalised field names are the JSON keys under Gson's default
 * naming.
 */
package com.fennolor.tutorials.api.model;

public class PaymentInfo {
    public int SubscriptionExpiryInDays;
    public boolean IsShowInstallmentWarning;
    public boolean IsShowSkipInstallmentWarningOption;
    public String PayLink;
}
