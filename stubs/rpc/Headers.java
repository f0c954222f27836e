// Stand-in for gRPC's Metadata under the name the transport listeners use.
package rpc;

import app.common.HeaderMetadata;

public class Headers extends HeaderMetadata {
}
