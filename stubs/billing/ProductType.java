// Stand-in for Play Billing product types as the social SDK's purchase logger queries them.
package billing;

public enum ProductType {
    INAPP,
    SUBS
}
