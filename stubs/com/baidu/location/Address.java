// Stand-in for Baidu's structured address, written for this project: the full address text.
package com.baidu.location;

public final class Address {

    public final String address;

    Address(String address) {
        this.address = address;
    }
}
