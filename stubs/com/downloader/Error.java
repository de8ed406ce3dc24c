// Stand-in for PRDownloader: the error a failed download reports.
package com.downloader;

/**
 * Carries no details in this stub, unlike PRDownloader's Error, which tells server from connection
 * errors.
 */
public class Error {
}
