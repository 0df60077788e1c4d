package com.landera.true_name.true_theme.model;

/**
 * One address of a looked-up caller, as listed in Datum.addresses.
 */
public class Address {
}
