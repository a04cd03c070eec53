// Stand-in for the Spine runtime's Skin (stubs/).
package com.a.a;

public final class af {
}
