/*
 * A TitleChangeClient subclass that adds no behaviour of its own.
 */
package com.aldavik.dds;

import unnamed.TitleChangeClient;

public class TitleBoundXlet extends TitleChangeClient
{

}
