// Stand-in for the Spine runtime's EventData (stubs/).
package com.a.a;

public final class y {
}
