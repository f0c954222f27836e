// Stand-in for the social SDK's in-app billing wrapper class, named for crash handling.
package billing;

public class BillingWrapper {
}
