package app.rpc;

public final class OfferListBuilder extends com.google.protobuf.t_2 {
    public OfferListBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
