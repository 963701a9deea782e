package com.gardania.filters;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@WebFilter(value = "/*")
public class AccessControlFilter implements Filter {
	private static final Logger LOGGER = LoggerFactory.getLogger(AccessControlFilter.class);

	@Override
	public void init(FilterConfig fConfig) {
		LOGGER.debug("Access control filter is being placed into service");
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		((HttpServletResponse) response).setHeader("X-Frame-Options", "sameorigin");
		// The header is set before the chain runs because a downstream resource may commit the
		// response, after which headers can no longer be added.
		chain.doFilter(request, response);
	}

	@Override
	public void destroy() {
		LOGGER.debug("Access control filter is being taken out of service");
	}
}
